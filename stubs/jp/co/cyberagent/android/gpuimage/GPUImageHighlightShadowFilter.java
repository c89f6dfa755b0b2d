// Stand-in for the GPUImage library: keeps the highlights and shadows the app sets; renders
// nothing. The start values are the ones that leave an image unchanged.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageHighlightShadowFilter extends GPUImageFilter {

    private float shadows = 0f;
    private float highlights = 1f;

    public GPUImageHighlightShadowFilter() {
    }

    public void setShadows(float shadows) {
        this.shadows = shadows;
    }

    public float getShadows() {
        return shadows;
    }

    public void setHighlights(float highlights) {
        this.highlights = highlights;
    }

    public float getHighlights() {
        return highlights;
    }
}
