// Stand-in for the GPUImage library: keeps the radius the app sets; renders nothing.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageGlassSphereFilter extends GPUImageFilter {

    private float radius;

    public GPUImageGlassSphereFilter() {
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }
}
