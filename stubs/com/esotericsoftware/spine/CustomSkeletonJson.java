// Stand-in for the app's fork of Spine's SkeletonJson (com.esotericsoftware.spine): reads skeleton
// data from JSON; the work is done by the served spine-libgdx SkeletonJson it extends.
package com.esotericsoftware.spine;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.esotericsoftware.spine.attachments.AttachmentLoader;

public class CustomSkeletonJson extends SkeletonJson {
    public CustomSkeletonJson(TextureAtlas atlas) {
        super(atlas);
    }

    public CustomSkeletonJson(AttachmentLoader attachmentLoader) {
        super(attachmentLoader);
    }
}
