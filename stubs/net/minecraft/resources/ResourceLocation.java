// Stand-in for the game's class (the game is the host and is not served here).
package net.minecraft.resources;

/** Made from an id "namespace:path"; an id with no colon is all path. */
public class ResourceLocation {
    private final String path;

    public ResourceLocation(String id) {
        this.path = id.substring(id.indexOf(':') + 1);
    }

    public String m_135815_() {
        return path;
    }
}
