/*
 * Registry of Glide model-loader factories keyed by model class and data class. Registration and
 * lookup go to a MultiModelLoaderFactory, and the loader list built for each model class is
 * cached. Every append, prepend, remove or replace clears the whole cache, and remove and replace
 * also tear down the factories they drop. loadersForModel takes the list for the model's runtime
 * class and keeps only loaders whose handles accepts that model. It throws when there are no
 * loaders at all or when none accept the model.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pools;

import com.bumptech.glide.Registry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public class ModelLoaderRegistry {
  private final MultiModelLoaderFactory loaderFactory;
  /**
   * Used only through synchronized registry methods, so the cache needs no lock of its own.
   */
  private final ModelLoaderCache cache = new ModelLoaderCache();

  public ModelLoaderRegistry(@NonNull Pools.Pool<List<Throwable>> throwableListPool) {
    this(new MultiModelLoaderFactory(throwableListPool));
  }

  private ModelLoaderRegistry(@NonNull MultiModelLoaderFactory multiModelLoaderFactory) {
    this.loaderFactory = multiModelLoaderFactory;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  private static <A> Class<A> classOf(@NonNull A model) {
    // Uses the runtime class, so a subclass instance is looked up under its own class and not its
    // declared type.
    return (Class<A>) model.getClass();
  }

  @NonNull
  private synchronized <A> List<ModelLoader<A, ?>> loadersForClass(@NonNull Class<A> modelClass) {
    List<ModelLoader<A, ?>> loaders = cache.get(modelClass);
    if (loaders == null) {
      // On a miss the list is built once and stored unmodifiable, so callers cannot alter the
      // shared cached copy.
      loaders = Collections.unmodifiableList(loaderFactory.getLoaders(modelClass));
      cache.put(modelClass, loaders);
    }
    return loaders;
  }


  private <Model, Data> void teardownAll(
      @NonNull List<ModelLoaderFactory<? extends Model, ? extends Data>> factories) {
    for (ModelLoaderFactory<? extends Model, ? extends Data> factory : factories) {
      factory.teardown();
    }
  }

  public synchronized <Model, Data> void append(
      @NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass,
      @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
    loaderFactory.append(modelClass, dataClass, factory);
    // Drops every cached list, since the new factory may add loaders for any model class already
    // cached.
    cache.clear();
  }

  @SuppressWarnings("unchecked")
  public synchronized <Model, Data> ModelLoader<Model, Data> getModelLoader(
      @NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass) {


    // Builds the loader on each call; this path does not use the cache.
    return loaderFactory.getModelLoader(modelClass, dataClass);
  }

  @NonNull
  public synchronized List<Class<?>> getDataClasses(@NonNull Class<?> modelClass) {
    return loaderFactory.getDataClasses(modelClass);
  }

  @NonNull
  public <A> List<ModelLoader<A, ?>> loadersForModel(@NonNull A model) {
    List<ModelLoader<A, ?>> loaders = loadersForClass(classOf(model));
    // An empty list means nothing is registered for this class, which is reported apart from the
    // case where loaders exist but none accept the model.
    if (loaders.isEmpty()) {
      throw new Registry.NoModelLoaderAvailableException(model);
    }

    int size = loaders.size();
    // The shared empty list avoids an allocation when no loader matches.
    List<ModelLoader<A, ?>> filteredLoaders = Collections.emptyList();
    boolean isEmpty = true;
    for (int i = 0; i < size; i++) {
      ModelLoader<A, ?> loader = loaders.get(i);
      if (loader.handles(model)) {
        if (isEmpty) {
          // Only the loaders from index i onward can still match, so the capacity is size - i;
          // with 5 loaders and a first match at 2, that is 3.
          filteredLoaders = new ArrayList<>(size - i);
          isEmpty = false;
        }
        filteredLoaders.add(loader);
      }
    }
    if (filteredLoaders.isEmpty()) {
      // Passes every candidate loader so the exception can list what was tried.
      throw new Registry.NoModelLoaderAvailableException(model, loaders);
    }
    return filteredLoaders;
  }

  public synchronized <Model, Data> void prepend(
      @NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass,
      @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
    loaderFactory.prepend(modelClass, dataClass, factory);
    cache.clear();
  }


  public synchronized <Model, Data> void remove(
      @NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass) {
    List<ModelLoaderFactory<? extends Model, ? extends Data>> removed =
        loaderFactory.remove(modelClass, dataClass);
    // Dropped factories are torn down before the cache is cleared, so no cached list keeps loaders
    // from them.
    teardownAll(removed);
    cache.clear();
  }

  public synchronized <Model, Data> void replace(@NonNull Class<Model> modelClass,
      @NonNull Class<Data> dataClass,
      @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
    List<ModelLoaderFactory<? extends Model, ? extends Data>> removed =
        loaderFactory.replace(modelClass, dataClass, factory);
    teardownAll(removed);
    cache.clear();
  }

  private static class ModelLoaderCache {
    private final Map<Class<?>, CacheEntry<?>> cachedModelLoaders = new HashMap<>();

    public void clear() {
      cachedModelLoaders.clear();
    }

    @Nullable
    @SuppressWarnings("unchecked")
    // Casting to the generic type of Model, which is enforced by
    // the type parameter on the provided clazz.
    public <Model> List<ModelLoader<Model, ?>> get(Class<Model> clazz) {
      CacheEntry<?> entry = cachedModelLoaders.get(clazz);
      return entry == null ? null : ((CacheEntry<Model>) entry).loaders;
    }

    @SuppressWarnings("unchecked")
    public <Model> void put(Class<Model> clazz, List<ModelLoader<Model, ?>> loaders) {
      // Duplicates throw because loadersForClass puts only after a miss while holding the registry
      // lock.
      CacheEntry<Model> existing =
          (CacheEntry<Model>) cachedModelLoaders.put(clazz, new CacheEntry<>(loaders));
      if (existing != null) {
        throw new IllegalStateException("Already cached loaders for model: " + clazz);
      }
    }

    private static class CacheEntry<Model> {
      final List<ModelLoader<Model, ?>> loaders;

      public CacheEntry(List<ModelLoader<Model, ?>> loaders) {
        this.loaders = loaders;
      }
    }
  }
}
