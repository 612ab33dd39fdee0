/*
 * Computes one scale factor that maps a fixed design resolution onto the current libGDX screen,
 * and uses it to place a Spine skeleton so that its setup-pose bounds sit at the screen centre.
 * The factor is the larger of the width and height ratios, so the scaled design spans the padded
 * screen on both axes and overflows along one of them. calculateBounds resets the skeleton to its
 * setup pose before measuring, so calling the position methods also changes the skeleton's current
 * pose.
 */
package com.lorrizo.buddy.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.FloatArray;
import com.esotericsoftware.spine.Skeleton;
import com.lorrizo.buddy.logicLayer.model.Bounds;

public class ScaleUtils {

    public static float cacl(){

        final double designWidth = 1125f;
        final double designHeight = 2436f;

        double scaleX = (float) ((Gdx.graphics.getWidth() + 3)) / designWidth;
        double scaleY = (float) ((Gdx.graphics.getHeight() + 3) / designHeight);

        final double designScale = designHeight / designWidth;
        final double realScale = (double) (Gdx.graphics.getHeight() + 3) / (Gdx.graphics.getWidth() + 3);

        double scale;
        // Picks the larger ratio. On a 1080 by 1920 screen the padded aspect is 1923/1083 ≈ 1.78,
        // below 2436/1125 ≈ 2.17, so scaleX ≈ 0.963 is chosen over scaleY ≈ 0.789.
        if (realScale < designScale){
            scale = scaleX;
        } else{
            scale = scaleY;
        }
        return (float)scale;
    }

    public static float cacl(double designWidth, double designHeight){

        double scaleX = (float) ((Gdx.graphics.getWidth() + 3)) / designWidth;
        double scaleY = (float) ((Gdx.graphics.getHeight() + 3) / designHeight);

        final double designScale = designHeight / designWidth;
        final double realScale = (double) (Gdx.graphics.getHeight() + 3) / (Gdx.graphics.getWidth() + 3);

        double scale;
        if (realScale < designScale){
            scale = scaleX;
        } else{
            scale = scaleY;
        }
        return (float)scale;
    }

    public static float calcForSelfie(){
        return cacl(1024, 1024);
    }

    public static float[] getPosition(Skeleton skeleton){
        final float scale;
        scale = cacl();
        Bounds bounds = calculateBounds(skeleton);
        float centerX = bounds.getOffset().x * scale + ((bounds.getSize().x * scale)/2);
        float centerY = bounds.getOffset().y * scale + ((bounds.getSize().y * scale)/2);

        float xPos = ((Gdx.graphics.getWidth() * scale)/2) - centerX;
        xPos = xPos / scale;

        float yPos = ((Gdx.graphics.getHeight() * scale)/2) - centerY;
        yPos = yPos / scale;

        return new float[] {xPos, yPos};
    }

    public static float[] getPositionForSelfie(Skeleton skeleton){
        return getPosition(skeleton, calcForSelfie());
    }

    public static float[] getPosition(Skeleton skeleton, float scale){

        Bounds bounds = calculateBounds(skeleton);
        float centerX = bounds.getOffset().x * scale + ((bounds.getSize().x * scale)/2);
        float centerY = bounds.getOffset().y * scale + ((bounds.getSize().y * scale)/2);

        // The scale cancels out: xPos works out to half the screen width minus the bounds' centre.
        // For example, a width of 1080 with offset -100 and size 200 gives 540, whatever scale is
        // passed.
        float xPos = ((Gdx.graphics.getWidth() * scale)/2) - centerX;
        xPos = xPos / scale;

        float yPos = ((Gdx.graphics.getHeight() * scale)/2) - centerY;
        yPos = yPos / scale;

        return new float[] {xPos, yPos};
    }

    public static Bounds calculateBounds(Skeleton skeleton) {
        // World transforms must be refreshed before the setup pose can be measured. getBounds
        // writes into the two vectors and uses the new FloatArray as scratch space.
        skeleton.setToSetupPose();
        skeleton.updateWorldTransform();
        Vector2 offset = new Vector2();
        Vector2 size = new Vector2();
        skeleton.getBounds(offset, size, new FloatArray());
        return new Bounds(offset, size);
    }

}
