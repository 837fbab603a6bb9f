/*
 * Fabric data generator entry point; its callback adds no providers, so it generates no data.
 */
package bribevia.potionsandsuch;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class PotionsAndSuchDataGen implements DataGeneratorEntrypoint
{
	@Override
	public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator)
	{

	}
}
