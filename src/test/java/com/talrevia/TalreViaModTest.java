package com.talrevia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraftforge.fml.common.Mod;

import org.junit.jupiter.api.Test;

class TalreViaModTest {

    @Test
    void modsTomlAndModAnnotationNameMOD_ID() throws Exception {
        try (InputStream in = getClass().getResourceAsStream("/META-INF/mods.toml")) {
            Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]*)\"")
                .matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            assertTrue(modId.find());
            assertEquals(TalreViaMod.MOD_ID, modId.group(1));
        }
        assertEquals(TalreViaMod.MOD_ID, TalreViaMod.class.getAnnotation(Mod.class).value());
    }
}
