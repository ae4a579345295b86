/*
 * Carries one camera frame: a color buffer with its size and frame mode, an optional depth buffer
 * with its size, the preview size and a mirror flag. All fields are public and mutable, so any
 * holder of a frame can change them.
 */
package app.camera;

import extras.IntentExtras;

import java.nio.ByteBuffer;

public final class CameraData {
    public ByteBuffer colorData;
    public int colorWidth;
    public int colorHeight;
    public int colorFrameMode;
    public ByteBuffer depthData;
    public int depthWidth;
    public int depthHeight;
    public int previewWidth;
    public int previewHeight;
    public boolean mirror;

    public CameraData() {
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CameraData{");
        // Neither buffer is printed, only sizes, mode and flag, and the first entry follows the
        // opening brace with a leading comma.
        builder.append(", mColorWidth=").append(this.colorWidth);
        builder.append(", mColorHeight=").append(this.colorHeight);
        builder.append(", mColorFrameMode=").append(this.colorFrameMode);
        builder.append(", mDepthWidth=").append(this.depthWidth);
        builder.append(", mDepthHeight=").append(this.depthHeight);
        builder.append(", mPreviewWidth=").append(this.previewWidth);
        builder.append(", mPreviewHeight=").append(this.previewHeight);
        builder.append(", mMirror=");
        return IntentExtras.finish(builder, this.mirror, '}');
    }

    public CameraData(ByteBuffer colorData, int colorWidth, int colorHeight, int previewWidth, int previewHeight) {
        this.colorData = colorData;
        this.colorWidth = colorWidth;
        this.colorHeight = colorHeight;
        // This constructor models a color-only frame: depthData stays null with zero size, so
        // consumers must check it before use, and mode and mirror start at 0 and false.
        this.colorFrameMode = 0;
        this.depthData = null;
        this.depthWidth = 0;
        this.depthHeight = 0;
        this.previewWidth = previewWidth;
        this.previewHeight = previewHeight;
        this.mirror = false;
    }
}
