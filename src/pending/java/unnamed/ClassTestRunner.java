/*
 * Runs one test class by handing execution, filtering, sorting, counting and visiting to a
 * delegate runner built for that class. It reports a description with ignored entries removed. The
 * runner factory wraps the notifier for each run and turns the pruned description into child test
 * nodes. Pruning copies the delegate's description tree and drops any node carrying IgnoreMarker
 * together with its whole subtree.
 */
package unnamed;

import java.util.List;

import org.junit.runner.manipulation.InvalidOrderingException;
import org.junit.runner.manipulation.NoTestsRemainException;

public class ClassTestRunner implements TestNode, FilterableUnit, OrderableUnit, DescribableUnit {

    private final RunnerFactory runnerFactory;
    private final Class<?> testClass;
    private final DelegateRunner delegate;

    public ClassTestRunner(Class<?> testClass){
        this(testClass, RunnerFactory.createDefault());
    }

    public ClassTestRunner(Class<?> testClass, RunnerFactory runnerFactory){
        this.runnerFactory = runnerFactory;
        this.testClass = testClass;
        // The delegate is created once here and shared by every later call, so filtering and
        // sorting applied to it persist across runs.
        this.delegate = org.junit.runner.c.b(testClass).h();
    }

    private boolean hasIgnoreAnnotation(DescriptionNode desc){
        return desc.getAnnotation(IgnoreMarker.class) != null;
    }

    /**
     * Works recursively. An ignored node collapses to DescriptionNode.EMPTY, and a child whose
     * pruned result reports isEmpty is not added to the copied parent. An ignored root yields
     * EMPTY itself.
     */
    private DescriptionNode pruneIgnored(DescriptionNode node){
        if(hasIgnoreAnnotation(node)){
            return DescriptionNode.EMPTY;
        }else{
            DescriptionNode newNode = node.createCopy();
            for(DescriptionNode child : node.getChildren()){
                DescriptionNode prunedChild = pruneIgnored(child);
                if(!prunedChild.isEmpty()){
                    newNode.addChild(prunedChild);
                }
            }
            return newNode;
        }
    }

    @Override
    public void run(ExecutionNotifier notifier) {
        // The delegate runs against the wrapped notifier, not the one passed in.
        delegate.run(runnerFactory.wrap(notifier, this));
    }

    @Override
    public void filter(TestFilter filter) throws NoTestsRemainException {
        filter.apply(delegate);
    }

    @Override
    public int testCount(){
        // Counted on the delegate's own tree, not on the pruned description.
        return delegate.testCount();
    }

    @Override
    public void sort(TestSorter sorter) throws InvalidOrderingException {
        sorter.apply(delegate);
    }

    @Override
    public void accept(RunnerVisitor visitor) {
        visitor.visit(delegate);
    }



    public Class<?> getTestClass(){
        return testClass;
    }

    @Override
    public DescriptionNode getDescription(){
        DescriptionNode node = delegate.getDescription();
        return pruneIgnored(node);
    }



    public List<TestNode> getChildren(){
        // Children come from the pruned description, so ignored tests produce no child nodes.
        return runnerFactory.childrenOf(getDescription());
    }

    @Override
    public String toString(){
        return testClass.getName();
    }

}
