package com.lorrizo.buddy.logicLayer.manager.wardrobe

import com.google.gson.reflect.TypeToken
import com.lorrizo.buddy.logicLayer.bean.wardrobe.WardrobeColor

/**
 * 获得女性的头发的颜色类型s 时 用到的 TypeToken
 * */
class HairColorsFemaleShortListToken : TypeToken<List<WardrobeColor>>()
