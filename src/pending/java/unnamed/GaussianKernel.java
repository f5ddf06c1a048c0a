/*
 * Stores a sigma and rebuilds a 3x3 kernel from it whenever setSigma or refreshKernel is called.
 */
package unnamed;

public class GaussianKernel extends Kernel{
    private float sigma;

    public GaussianKernel() {
        this(1.0f);
    }

    public GaussianKernel(float sigma){
        this.sigma = sigma;
    }

    public float getSigma() {
        return sigma;
    }

    public void setSigma(float sigma) {
        this.sigma = sigma;
        // The row-major values scale with sigma, and the centre stays 1: sigma 1 gives rows
        // -2,-1,0 then -1,1,1 then 0,1,2.
        setKernel(new float[] {-2.0f*sigma, -sigma, 0.0f,
                               -sigma,      1.0f,   sigma,
                               0.0f,        sigma,  2.0f*sigma});
    }

    @Override
    public void initialize() {
        super.initialize();
    }

    @Override
    public void refreshKernel() {
        super.refreshKernel();
        setSigma(sigma);
    }
}
