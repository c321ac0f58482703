/*
 * Declares the mod entry point, whose constructor registers one new TalreViaEventHandler on the
 * Forge event bus; the shared logger is named by the mod id.
 */
package com.talrevia;

import com.talrevia.events.TalreViaEventHandler;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(TalreViaMod.MOD_ID)
public class TalreViaMod {
    public static final String MOD_ID = "examplemod";
    public static final Logger LOGGER = LogManager.getLogger(MOD_ID);

    public TalreViaMod() {
        MinecraftForge.EVENT_BUS.register(new TalreViaEventHandler());
    }
}
