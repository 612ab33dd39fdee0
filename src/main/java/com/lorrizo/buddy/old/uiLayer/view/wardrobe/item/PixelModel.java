/*
 * One pixel cell holding its position, colour channels, alpha and an ignore flag used by matrix
 * comparison. Every value starts at 0 and the flag starts false.
 */
package com.lorrizo.buddy.old.uiLayer.view.wardrobe.item;

public class PixelModel {

    public Integer row = 0;
    public Integer col = 0;
    public Integer red = 0;
    public Integer green = 0;
    public Integer blue = 0;
    public Integer alpha = 0;
    boolean isCompareIgnore = false;

    public PixelModel() {
    }

    /**
     * A fresh cell with alpha 255 and everything else 0.
     */
    public static PixelModel alphaTrueModel() {
        PixelModel model = new PixelModel();
        model.alpha = 255;
        return model;
    }

    /**
     * Two cells match if either is marked ignore or their alphas are equal; colour and position
     * are never compared. A null argument never matches, even when this cell is marked ignore.
     */
    boolean compareWithModel(PixelModel model) {
        if (model != null) {
            if (model.isCompareIgnore){
                return true;
            }
            if(this.isCompareIgnore){
                return true;
            }
            // Integer.equals compares values, so 255 in two separate boxes still matches.
            return model.alpha.equals(alpha);
        }
        return false;
    }
}
