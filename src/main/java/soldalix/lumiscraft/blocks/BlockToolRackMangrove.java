/*
 * Adds no behaviour to BlockToolRack; it only exposes one shared INSTANCE.
 */
package soldalix.lumiscraft.blocks;

public class BlockToolRackMangrove extends BlockToolRack {
	public static final BlockToolRackMangrove INSTANCE = new BlockToolRackMangrove();
}
