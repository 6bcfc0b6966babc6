// Stand-in for Forge's net.minecraftforge.fml.ModLoader: finds, constructs and sets up the mods on the classpath, as on a client.
package net.minecraftforge.fml;

import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
    /**
     * Fixed to client; Forge sets the side from the actual launch.
     */
    public static final Dist DIST = Dist.CLIENT;
    private static EntityRenderersEvent.RegisterRenderers renderers;
    private static ModelEvent.RegisterAdditional models;

    /** Loads every mod once: construction, registration, client setup, renderers and additional models. */
    public static synchronized void load() {
        if (renderers != null) return;
        try {
            IEventBus modBus = new EventBus();
            FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(modBus));
            List<Class<?>> classes = modClasses();
            for (Class<?> type : classes) {
                if (type.isAnnotationPresent(Mod.class)) {
                    var constructor = type.getDeclaredConstructor();
                    constructor.setAccessible(true);
                    constructor.newInstance();
                }
            }
            for (Class<?> type : classes) {
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                if (subscriber != null && Arrays.asList(subscriber.value()).contains(DIST)) {
                    (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
                }
            }
            // Posts the register events for just these five registries, in this fixed order; Forge
            // fires one for every registry.
            for (var registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.BLOCK_ENTITY_TYPES,
                    ForgeRegistries.ENTITY_TYPES, ForgeRegistries.MENU_TYPES)) {
                modBus.post(new RegisterEvent(registry));
            }
            FMLClientSetupEvent setup = new FMLClientSetupEvent();
            modBus.post(setup);
            // Runs queued work right after the event on the calling thread; Forge runs it on the
            // main thread once the parallel event dispatch finishes.
            setup.runWork();
            EntityRenderersEvent.RegisterRenderers renderersEvent = new EntityRenderersEvent.RegisterRenderers();
            modBus.post(renderersEvent);
            models = new ModelEvent.RegisterAdditional();
            modBus.post(models);
            renderers = renderersEvent;
        } catch (ReflectiveOperationException | IOException | URISyntaxException e) {
            throw new IllegalStateException("Failed to load mods", e);
        }
    }

    public static EntityRenderersEvent.RegisterRenderers renderers() { return renderers; }

    public static ModelEvent.RegisterAdditional models() { return models; }

    /** The classes of every classpath root that holds META-INF/mods.toml. */
    private static List<Class<?>> modClasses() throws IOException, URISyntaxException, ClassNotFoundException {
        // Loads every class under each root holding mods.toml, where Forge works from scanned
        // annotation data instead.
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        List<String> names = new ArrayList<>();
        for (URL url : Collections.list(loader.getResources("META-INF/mods.toml"))) {
            if (url.getProtocol().equals("jar")) {
                String file = url.getPath().substring("file:".length(), url.getPath().indexOf("!/"));
                try (JarFile jar = new JarFile(Path.of(new java.net.URI("file:" + file)).toFile())) {
                    jar.stream().map(e -> e.getName()).filter(n -> n.endsWith(".class")).forEach(names::add);
                }
            } else {
                Path root = Path.of(url.toURI()).getParent().getParent();
                try (Stream<Path> files = Files.walk(root)) {
                    files.filter(p -> p.toString().endsWith(".class"))
                            .forEach(p -> names.add(root.relativize(p).toString().replace('\\', '/')));
                }
            }
        }
        List<Class<?>> classes = new ArrayList<>();
        for (String name : names) {
            if (name.endsWith("module-info.class")) continue;
            classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, loader));
        }
        return classes;
    }
}
