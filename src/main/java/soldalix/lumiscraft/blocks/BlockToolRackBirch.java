/*
 * A BlockToolRack with no changes, held as a single static INSTANCE.
 */
package soldalix.lumiscraft.blocks;

public class BlockToolRackBirch extends BlockToolRack {
	public static final BlockToolRackBirch INSTANCE = new BlockToolRackBirch();
}
