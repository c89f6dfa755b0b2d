// Stand-in for the GPUImage library: a filter without settings; it changes nothing in the image.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageHueBlendFilter extends GPUImageFilter {

    public GPUImageHueBlendFilter() {
    }
}
