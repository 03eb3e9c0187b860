// Stand-in for the particle-explosion effect library's settings (not served): holds nothing.
package sakura.particle.config;

public class ParticleConfig {
}
