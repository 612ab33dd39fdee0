/*
 * Computes a uniform scale that makes a reference design size cover the current screen, and a
 * position that centres a Spine skeleton's setup-pose bounds on screen. The scale methods read the
 * live Gdx.graphics size on each call. getPosition measures the skeleton through calculateBounds,
 * which resets the skeleton's pose.
 */
package com.lorrizo.buddy.uiLayer.core.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.FloatArray;
import com.esotericsoftware.spine.Skeleton;
import com.lorrizo.buddy.logicLayer.model.Bounds;

public class ScaleUtils {

    /**
     * Reference sizes in pixels: the square pair is used when aspectRatio is 1, and the rect pair
     * for every other value.
     */
    private static double defaultSqureWidth = 1024.0f;
    private static double defaultSqureHeight = 1024.0f;
    private static double defaultRectWidth = 1125.0f;
    private static double defaultRectHeight = 2436.0f;

    public static float cacl() {
        return cacl(0);
    }

    public static float cacl(int aspectRatio) {
        return caclwithParam(aspectRatio, 0);
    }

    public static float caclwithParam(int aspectRatio, int param) {
        // param is added to both screen dimensions before the ratios are compared; cacl passes 0.
        final double width = (double) Gdx.graphics.getWidth() + param;
        final double height = (double) Gdx.graphics.getHeight() + param;
        double defWidth = defaultRectWidth;
        double defHeight = defaultRectHeight;

        //If you want to expand the ration, add here and specify it in the uiLayer
        if (aspectRatio == 1) {
            defWidth = defaultSqureWidth;
            defHeight = defaultSqureHeight;
        }

        // The test picks the larger of width/defWidth and height/defHeight; e.g. a 1080x1920
        // screen against 1125x2436 gives 1.778 < 2.165, so it returns 1080/1125 = 0.96 rather than
        // 1920/2436 ≈ 0.79.
        boolean isHtoW = (height / width) < (defHeight / defWidth) ? true : false;

        return isHtoW ? (float) (width / defWidth) : (float) (height / defHeight);
    }


    public static float[] getPosition(Skeleton skeleton, float scale) {
        Bounds bounds = calculateBounds(skeleton);

        float offsetX = bounds.getOffset().x;
        float offsetY = bounds.getOffset().y;
        float sizeX = bounds.getSize().x;
        float sizeY = bounds.getSize().y;

        float characterWidth = sizeX * scale;
        float characterHeight = sizeY * scale;

        float characterCenterX = offsetX * scale + characterWidth / 2;
        float characterCenterY = offsetY * scale + characterHeight / 2;
        // The scale cancels out: x works out to screenWidth/2 - (offsetX + sizeX/2), and y
        // likewise, which is the shift that puts the bounds' centre at the middle of the screen.
        return new float[]{
                (-characterCenterX + Gdx.graphics.getWidth() * scale / 2) / scale,
                (-characterCenterY + Gdx.graphics.getHeight() * scale / 2) / scale};
    }

    private static Bounds calculateBounds(Skeleton skeleton) {
        // Resetting to the setup pose and recomputing world transforms makes the bounds measure
        // the rest pose, not the current animation frame; the caller's skeleton stays in that pose
        // afterwards.
        skeleton.setToSetupPose();
        skeleton.updateWorldTransform();

        Vector2 offset = new Vector2();
        Vector2 size = new Vector2();
        skeleton.getBounds(offset, size, new FloatArray());

        return new Bounds(offset, size);
    }
}
