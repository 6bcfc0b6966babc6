// Stand-in for Minecraft's net.minecraft.world.item.Items: the vanilla items the mod, the example and the tests use.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.food.FoodProperties;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item f_41852_ = register("air", new Item(new Item.Properties()));
    public static final Item f_42517_ = register("book", new Item(new Item.Properties()));
    public static final Item f_42614_ = register("writable_book", new Item(new Item.Properties().m_41487_(1)));
    public static final Item f_42615_ = register("written_book", new Item(new Item.Properties().m_41487_(16)));
    public static final Item f_42690_ = register("enchanted_book", new EnchantedBookItem(new Item.Properties().m_41487_(1)));
    public static final Item f_42589_ = register("potion", new Item(new Item.Properties().m_41487_(1)));
    public static final Item f_42736_ = register("splash_potion", new Item(new Item.Properties().m_41487_(1)));
    public static final Item f_42739_ = register("lingering_potion", new Item(new Item.Properties().m_41487_(1)));
    public static final Item f_42410_ = register("apple", new Item(new Item.Properties().m_41489_(new FoodProperties())));
    public static final Item f_42415_ = register("diamond", new Item(new Item.Properties()));
    /**
     * Tools get no tier, durability or attack values here, unlike vanilla's registrations.
     */
    public static final Item f_42383_ = register("iron_sword", new SwordItem(new Item.Properties()));
    public static final Item f_42385_ = register("iron_pickaxe", new PickaxeItem(new Item.Properties()));
    public static final Item f_42387_ = register("iron_hoe", new HoeItem(new Item.Properties()));

    static {
        // Only this one item is put in that tag by hand, while vanilla fills tags from data packs.
        ItemTags.f_271388_.members.add(f_42383_);
    }

    private static Item register(String name, Item item) {
        ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", name), item);
        return item;
    }
}
