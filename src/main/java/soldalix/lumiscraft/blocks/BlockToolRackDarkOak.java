/*
 * Adds nothing to BlockToolRack; its one INSTANCE is built when the class initialises.
 */
package soldalix.lumiscraft.blocks;

public class BlockToolRackDarkOak extends BlockToolRack {
	public static final BlockToolRackDarkOak INSTANCE = new BlockToolRackDarkOak();
}
