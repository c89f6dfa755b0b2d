// Stand-in for the GPUImage library (jp.co.cyberagent.android.gpuimage): there is no OpenGL here,
// so a filter only carries the values the app sets on it and renders nothing.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageFilter {

    public GPUImageFilter() {
    }
}
