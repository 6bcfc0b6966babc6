/*
 * A BlockToolRack subclass whose only member is its static INSTANCE.
 */
package soldalix.lumiscraft.blocks;

public class BlockToolRackOak extends BlockToolRack {
	public static final BlockToolRackOak INSTANCE = new BlockToolRackOak();
}
