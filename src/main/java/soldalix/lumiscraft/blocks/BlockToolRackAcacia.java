/*
 * Adds nothing to BlockToolRack; its one INSTANCE is built when the class initialises.
 */
package soldalix.lumiscraft.blocks;

public class BlockToolRackAcacia extends BlockToolRack {
	public static final BlockToolRackAcacia INSTANCE = new BlockToolRackAcacia();
}
