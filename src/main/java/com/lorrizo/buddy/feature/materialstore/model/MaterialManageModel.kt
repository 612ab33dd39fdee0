/*
 * Empty model class inheriting all behavior from BaseModel, adding no members.
 */
package com.lorrizo.buddy.feature.materialstore.model

import com.lorrizo.buddy.base.BaseModel

class MaterialManageModel : BaseModel()
