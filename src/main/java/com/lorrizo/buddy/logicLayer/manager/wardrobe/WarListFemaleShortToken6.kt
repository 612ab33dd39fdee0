package com.lorrizo.buddy.logicLayer.manager.wardrobe

import com.google.gson.reflect.TypeToken
import com.lorrizo.buddy.old.logicLayer.bean.wardrobe.WardrobePart

/**
 * 获得 用于动态加载的女性服装配件 数据列表 时用到的 TypeToken
 * */
class WarListFemaleShortToken6 : TypeToken<List<WardrobePart>>()
