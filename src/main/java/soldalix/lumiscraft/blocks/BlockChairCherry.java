/*
 * Single shared BlockChairCherry instance; seating, shapes and facing come from BlockChair.
 */
package soldalix.lumiscraft.blocks;

public class BlockChairCherry extends BlockChair {
    public static final BlockChairCherry INSTANCE = new BlockChairCherry();
}
