/*
 * Holds a client tag fixed at construction and a level that setLevel changes; setLevel returns
 * this so calls can chain.
 */
package mqtt.client;

public final class ClientConfig {
    private String tag;
    private int level = 0x7f;

    public ClientConfig(String tag) {
        this.tag = tag;
    }

    public int getLevel() {
        return level;
    }

    public String getTag() {
        return tag;
    }

    public ClientConfig setLevel(int level) {
        this.level = level;
        return this;
    }
}
