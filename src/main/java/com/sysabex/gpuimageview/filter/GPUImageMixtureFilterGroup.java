package com.sysabex.gpuimageview.filter;

import android.opengl.GLES20;

import java.nio.FloatBuffer;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;

/**
 * A preset photo filter (a group of GPUImage filters) whose strength is set with setMix: the group's
 * output is blended over the unfiltered picture, 0 giving the original and 1 (the default) the full
 * filter. The blend happens when the group itself draws (as the image's filter or on its own for a
 * saved bitmap).
 */
public class GPUImageMixtureFilterGroup extends GPUImageFilterGroup {

    private final GPUImageFilter original = new GPUImageFilter();

    private float mix = 1f;

    public void setMix(float mix) {
        // Out-of-range values are pinned to the ends: 1.7 becomes 1 and -0.3 becomes 0.
        this.mix = Math.max(0f, Math.min(1f, mix));
    }

    public float getMix() {
        return mix;
    }

    @Override
    public void onInit() {
        super.onInit();
        original.ifNeedInit();
    }

    @Override
    public void onOutputSizeChanged(int width, int height) {
        super.onOutputSizeChanged(width, height);
        original.onOutputSizeChanged(width, height);
    }

    @Override
    public void onDestroy() {
        original.destroy();
        super.onDestroy();
    }

    @Override
    public void onDraw(int textureId, FloatBuffer cubeBuffer, FloatBuffer textureBuffer) {
        super.onDraw(textureId, cubeBuffer, textureBuffer);
        // At 1 the filtered output stands alone, so the second pass is skipped.
        if (mix < 1f) {
            // result = filtered * mix + original * (1 - mix)
            GLES20.glEnable(GLES20.GL_BLEND);
            // With mix 0.25 the constant is 0.75, so each pixel becomes 0.75 of the original drawn
            // next plus 0.25 of the filtered output already in the target.
            GLES20.glBlendColor(0f, 0f, 0f, 1f - mix);
            GLES20.glBlendFunc(GLES20.GL_CONSTANT_ALPHA, GLES20.GL_ONE_MINUS_CONSTANT_ALPHA);
            original.onDraw(textureId, cubeBuffer, textureBuffer);
            // Blending is switched off again so that later draws in the same GL context overwrite
            // instead of mixing.
            GLES20.glDisable(GLES20.GL_BLEND);
        }
    }
}
