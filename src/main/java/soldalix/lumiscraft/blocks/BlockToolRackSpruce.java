/*
 * Adds nothing to BlockToolRack; its one INSTANCE is built when the class initialises.
 */
package soldalix.lumiscraft.blocks;

public class BlockToolRackSpruce extends BlockToolRack {
	public static final BlockToolRackSpruce INSTANCE = new BlockToolRackSpruce();
}
