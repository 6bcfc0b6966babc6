/*
 * A BlockToolRack with no changes, held as a single static INSTANCE.
 */
package soldalix.lumiscraft.blocks;

public class BlockToolRackJungle extends BlockToolRack {
	public static final BlockToolRackJungle INSTANCE = new BlockToolRackJungle();
}
