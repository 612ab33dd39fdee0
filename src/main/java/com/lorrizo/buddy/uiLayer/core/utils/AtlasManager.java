/*
 * Static pass-through that asks MergeAtlasManager whether a component exists for a package name.
 */
package com.lorrizo.buddy.uiLayer.core.utils;

import com.lorrizo.buddy.logicLayer.manager.MergeAtlasManager;

public class AtlasManager {

    public static boolean hasComponent(String packageName) {
        return MergeAtlasManager.hasComponent(packageName);
    }
}
