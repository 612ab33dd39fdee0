// Stand-in for the Unity player (com.unity3d.player): told when the player unloads or quits.
package com.unity3d.player;

public interface IUnityPlayerLifecycleEvents {
    void onUnityPlayerUnloaded();

    void onUnityPlayerQuitted();
}
