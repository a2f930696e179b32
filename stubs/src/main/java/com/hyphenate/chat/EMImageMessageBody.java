// Stand-in for the hyphenate-chat SDK (com.hyphenate), which needs native libraries and its
// vendor's server: plain in-memory version with only the members the project calls.
package com.hyphenate.chat;

import java.io.File;

public class EMImageMessageBody extends EMFileMessageBody {
    private final boolean sendOriginalImage;

    public EMImageMessageBody(File imageFile, boolean sendOriginalImage) {
        super(imageFile);
        this.sendOriginalImage = sendOriginalImage;
    }

    /** Where a thumbnail of the image goes (none is made here): "th" + name in PathUtil's image folder. */
    public String thumbnailLocalPath() {
        return new File(com.hyphenate.util.PathUtil.getInstance().getImagePath(), "th" + getFileName()).getPath();
    }
}
