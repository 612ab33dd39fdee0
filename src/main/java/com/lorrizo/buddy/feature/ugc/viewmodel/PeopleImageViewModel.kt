/*
 * Fetches the user's own image from the server only when the local database holds none. It uses
 * the uid stored in the database, and on a successful response with data it writes the image into
 * both PeopleImageManager and DataManager.
 */
package com.lorrizo.buddy.feature.ugc.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.buddy.base.ResponseStatus
import com.lorrizo.buddy.base.database.DatabaseManager
import com.lorrizo.buddy.feature.sendimage.model.SendImageHeadModel
import com.lorrizo.buddy.old.data.DataManager
import com.lorrizo.buddy.old.logicLayer.manager.PeopleImageManager
import kotlinx.coroutines.launch

class PeopleImageViewModel : ViewModel() {
    private val model: SendImageHeadModel by lazy { SendImageHeadModel() }

    fun getMyImage() {
        viewModelScope.launch {
            val dbResult = DatabaseManager.getPeopleImageSuspend()
            // A stored image ends the work here, so no network call is made.
            if (dbResult != null)  return@launch
            val uid = DatabaseManager.getUidFromDatabase()
            // An empty uid means there is no user to ask about, so the request is skipped.
            if (uid.isEmpty()) return@launch
            val response = model.getToUidImage(uid)
            val result = response.result
            val data = response.data
            val msg = response.rsmg
            if (result == ResponseStatus.success.statusCode) {
                if (data != null) {
                    PeopleImageManager.updatePeopleImage(data)
                    DataManager.updatePeopleImage(data)
                }
            }
        }
    }
}
