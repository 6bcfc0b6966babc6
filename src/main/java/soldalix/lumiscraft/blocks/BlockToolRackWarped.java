/*
 * A BlockToolRack with no changes, held as a single static INSTANCE.
 */
package soldalix.lumiscraft.blocks;

public class BlockToolRackWarped extends BlockToolRack {
	public static final BlockToolRackWarped INSTANCE = new BlockToolRackWarped();
}
