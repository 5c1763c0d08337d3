// Stand-in for the Unity engine, which is not rebuilt here: only what the project's code reads.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {
    /** The activity the game runs in, set by UnityPlayerActivity. */
    public static Activity currentActivity;
}
