/*
 * Turns the filter argument string into a list of loaded classes and lets a subclass build the
 * TestFilter from them. The first class that cannot be loaded aborts creation with
 * FilterNotCreatedException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.junit.runner.FilterFactory;
import org.junit.runner.FilterFactoryParams;

abstract class ClassListFilterFactory implements FilterFactory {
  /**
   * Loads the comma-separated classes named in the config and creates a
   * {@link TestFilter} from them.
   */
  @Override
  public TestFilter createFilter(FilterFactoryParams config) throws FilterNotCreatedException {
    try {
      List<Class<?>> testClasses = loadClasses(config.getArgs());
      return createFromClasses(testClasses);
    } catch (ClassNotFoundException e) {
      throw new FilterNotCreatedException(e);
    }
  }

  private List<Class<?>> loadClasses(String input) throws ClassNotFoundException {
    List<Class<?>> classes = new ArrayList<>();
    // Names are split on commas with no trimming, so "A, B" asks for " B" with its leading space.
    for (String className : input.split(",")) {
      classes.add(ClassUtils.loadClass(className, getClass()));
    }
    return classes;
  }

  protected abstract TestFilter createFromClasses(List<Class<?>> clazz);
}
