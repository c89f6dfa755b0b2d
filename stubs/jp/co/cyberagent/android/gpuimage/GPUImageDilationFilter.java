// Stand-in for the GPUImage library: a filter without settings; it changes nothing in the image.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageDilationFilter extends GPUImageFilter {

    public GPUImageDilationFilter() {
    }
}
