package com.lorrizo.buddy.feature.feedbackemoji.util;

/**
 * Told when a flying emoji of {@link KsgLikeView} has reached its target.
 */
public interface AnimationEndCallback {
    void animationEnd();
}
