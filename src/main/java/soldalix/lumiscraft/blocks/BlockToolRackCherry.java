/*
 * Adds no behaviour to BlockToolRack; it only exposes one shared INSTANCE.
 */
package soldalix.lumiscraft.blocks;

public class BlockToolRackCherry extends BlockToolRack {
	public static final BlockToolRackCherry INSTANCE = new BlockToolRackCherry();
}
