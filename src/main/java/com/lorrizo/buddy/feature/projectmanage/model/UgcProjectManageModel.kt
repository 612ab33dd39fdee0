package com.lorrizo.buddy.feature.projectmanage.model

import com.lorrizo.buddy.base.BaseModel

/**
 * Empty model class adding nothing to what BaseModel provides.
 */
class UgcProjectManageModel: BaseModel() {

}
