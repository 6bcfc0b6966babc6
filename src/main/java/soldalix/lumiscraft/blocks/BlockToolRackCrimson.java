/*
 * A BlockToolRack subclass whose only member is its static INSTANCE.
 */
package soldalix.lumiscraft.blocks;

public class BlockToolRackCrimson extends BlockToolRack {
	public static final BlockToolRackCrimson INSTANCE = new BlockToolRackCrimson();
}
