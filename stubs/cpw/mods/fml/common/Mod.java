// Stand-in for FML's @Mod: marks the mod class the game loads.
package cpw.mods.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
    String modid();

    String version();

    // marks the methods FML calls at each stage of loading
    @Retention(RetentionPolicy.RUNTIME)
    @interface EventHandler {
    }
}
