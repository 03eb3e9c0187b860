// Stand-in for the particle-explosion effect library (not served): lets the app's code run; draws nothing.
package sakura.particle.Main;

import android.content.Context;

import sakura.particle.config.ParticleConfig;

public class ExplosionSite {

    public ExplosionSite(Context context, ParticleConfig config) {
    }
}
