/*
 * Common mod entry point; its initializer runs no code.
 */
package org.weldavia.falldamagepredict;

import net.fabricmc.api.ModInitializer;

public class Falldamagepredict implements ModInitializer {

	@Override
	public void onInitialize() {
	}
}
