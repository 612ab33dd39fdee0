/*
 * Declares a ViewModel subclass that holds no state and adds no methods.
 */
package com.lorrizo.buddy.feature.projectmanage.viewmodel

import androidx.lifecycle.ViewModel

class UgcProjectManageViewModel : ViewModel()
