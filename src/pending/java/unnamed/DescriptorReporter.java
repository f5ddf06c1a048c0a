/*
 * A test-descriptor visitor base that reorders and checks a parent's children of one type.
 * processChildren selects the matching children, optionally validates each one and wraps them. It
 * then lets a DescriptorOrderer sort the wrappers and rewrites the parent's child list through
 * mergeChildren. sortWrappers runs the ordering action on a copy and turns wrappers added or
 * dropped by the action into WARNING issues. applyToDescriptor runs an action on a descriptor of a
 * given type and turns any failure into an ERROR issue, so one bad descriptor does not stop the
 * visit. All issues go to the single IssueReporter given at construction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

abstract class DescriptorReporter implements TestDescriptor.Visitor {
   private final IssueReporter reporter;

   DescriptorReporter(IssueReporter issueReporter) {
      this.reporter = issueReporter;
   }

   /**
    * Non-matching children keep their relative order and the sorted wrapped descriptors form one
    * group. When prependsChildren() is true the non-matching children come first, otherwise the
    * wrapped ones do.
    */
   private List<TestDescriptor> mergeChildren(Class<? extends TestDescriptor> childType, DescriptorOrderer<?, ?, ?> descriptorOrderer, TestDescriptor parentTestDescriptor, List<? extends AnnotatedDescriptor<?>> wrappers, List<TestDescriptor> children) {
      Stream<TestDescriptor> otherChildren = children.stream().filter(child -> !childType.isInstance(child));
      // The sort mutates wrappers in place, so it must finish before wrappers is streamed on the
      // next line.
      DescriptorOrderer.order(descriptorOrderer, parentTestDescriptor, wrappers, message -> reportMessage(parentTestDescriptor, message));
      Stream<TestDescriptor> wrappedDescriptors = wrappers.stream().map(AnnotatedDescriptor::getTestDescriptor);
      if (prependsChildren()) {
         return Stream.concat(otherChildren, wrappedDescriptors).toList();
      }
      return Stream.concat(wrappedDescriptors, otherChildren).toList();
   }

   protected abstract boolean prependsChildren();

   private void reportMessage(TestDescriptor descriptor, String message) {
      reportWarning(descriptor, message);
   }

   private void reportWarning(TestDescriptor descriptor, String message) {
      this.reporter.report(IssueBuilder.create(IssueBuilder.Severity.WARNING, message).withSource(descriptor.getSource()));
   }

   /**
    * Does nothing unless testDescriptor is a parentType. Any Throwable from injectorCall first
    * goes to Exceptions.rethrowIfOutOfMemory. If that returns, the throwable becomes an ERROR
    * issue with the message from errorMessageFactory, the descriptor's source and the throwable as
    * cause.
    */
   protected <PARENT extends TestDescriptor> void applyToDescriptor(Class<PARENT> parentType, TestDescriptor testDescriptor, Consumer<PARENT> injectorCall, Function<PARENT, String> errorMessageFactory) {
      if (parentType.isInstance(testDescriptor)) {
         try {
            ((Consumer) injectorCall).accept(testDescriptor);
         } catch (Throwable t) {
            Exceptions.rethrowIfOutOfMemory(t);
            String errorMessage = (String) ((Function) errorMessageFactory).apply(testDescriptor);
            this.reporter.report(IssueBuilder.create(IssueBuilder.Severity.ERROR, errorMessage).withSource(testDescriptor.getSource()).withCause(t));
         }
      }
   }

   /**
    * Without an ordering action, only the validation runs and the child list is left as it is.
    * Otherwise every match is validated and wrapped, and the parent is reordered only when at
    * least one wrapper exists.
    */
   protected <PARENT extends TestDescriptor, CHILD extends TestDescriptor, WRAPPER extends AnnotatedDescriptor<?>> void processChildren(PARENT parentTestDescriptor, Class<CHILD> matchingChildrenType, Optional<Consumer<CHILD>> validationAction, Function<CHILD, WRAPPER> descriptorWrapperFactory, DescriptorOrderer<PARENT, ?, WRAPPER> descriptorWrapperOrderer) {
      Stream<CHILD> matchingChildren = parentTestDescriptor.getChildren().stream().filter(matchingChildrenType::isInstance).map(child -> matchingChildrenType.cast(child));
      if (!DescriptorOrderer.isOrdering(descriptorWrapperOrderer)) {
         // forEach is terminal, so validation runs here eagerly on each matching child.
         validationAction.ifPresent(matchingChildren::forEach);
         return;
      }
      // The validation runs through peek while the stream is collected. The list is an ArrayList
      // because sortWrappers later sorts it in place.
      List<WRAPPER> wrappers = (List) (validationAction.isPresent() ? matchingChildren.peek(validationAction.get()) : matchingChildren).map(descriptorWrapperFactory).collect(Collectors.toCollection(ArrayList::new));
      if (!wrappers.isEmpty()) {
         parentTestDescriptor.orderChildren(children -> mergeChildren(matchingChildrenType, descriptorWrapperOrderer, parentTestDescriptor, wrappers, children));
      }
   }

   /**
    * Holds an orderer object, an OrderingAction that may reorder, add or drop wrappers, and two
    * generators for the warnings about additions and removals.
    */
   protected static class DescriptorOrderer<PARENT extends TestDescriptor, ORDERER, WRAPPER> {
      /**
       * NO_OP has a null ordering action, so isOrdering is false for it and its generators return
       * empty text.
       */
      private static final DescriptorOrderer<?, ?, ?> NO_OP = new DescriptorOrderer<>(null, null, (descriptor, index) -> "", (descriptor, index) -> "");
      private final MessageGenerator<PARENT> addedMessageGenerator;
      private final OrderingAction<PARENT, WRAPPER> orderingAction;
      private final MessageGenerator<PARENT> removedMessageGenerator;
      private final ORDERER orderer;

      DescriptorOrderer(ORDERER orderer, OrderingAction<PARENT, WRAPPER> orderingAction, MessageGenerator<PARENT> descriptorsAddedMessageGenerator, MessageGenerator<PARENT> descriptorsRemovedMessageGenerator) {
         this.orderer = orderer;
         this.orderingAction = orderingAction;
         this.addedMessageGenerator = descriptorsAddedMessageGenerator;
         this.removedMessageGenerator = descriptorsRemovedMessageGenerator;
      }

      static <PARENT extends TestDescriptor, ORDERER, WRAPPER extends AnnotatedDescriptor<?>> DescriptorOrderer<PARENT, ORDERER, WRAPPER> noop() {
         return (DescriptorOrderer<PARENT, ORDERER, WRAPPER>) NO_OP;
      }

      static boolean isOrdering(DescriptorOrderer<?, ?, ?> descriptorOrderer) {
         return descriptorOrderer.hasOrderingAction();
      }

      static void order(DescriptorOrderer<?, ?, ?> descriptorOrderer, TestDescriptor descriptor, List<?> wrappers, Consumer<String> errorHandler) {
         ((DescriptorOrderer) descriptorOrderer).sortWrappers(descriptor, wrappers, errorHandler);
      }

      // Maps each wrapper to the index of its first occurrence
      private Map<Object, Integer> indexWrappers(List<?> list) {
         Map<Object, Integer> positions = new HashMap<>();
         for (int i = 0; i < list.size(); i++) {
            Object element = list.get(i);
            // Duplicates keep their earliest index, so positions.size() counts distinct wrappers
            // only.
            if (!positions.containsKey(element)) {
               positions.put(element, i);
            }
         }
         return positions;
      }

      private boolean hasOrderingAction() {
         return this.orderingAction != null;
      }

      private void reportAdded(int numAdded, Consumer<String> errorHandler, PARENT descriptor) {
         errorHandler.accept(this.addedMessageGenerator.generate(descriptor, numAdded));
      }

      private void reportRemoved(int numRemoved, Consumer<String> errorHandler, PARENT descriptor) {
         // numRemoved arrives negative (distinct count minus original size), hence Math.abs.
         errorHandler.accept(this.removedMessageGenerator.generate(descriptor, Math.abs(numRemoved)));
      }

      ORDERER getOrderer() {
         return this.orderer;
      }

      /**
       * Example with wrappers [a,b,c]. If the action yields [c,a], numAdded is 2-3=-1 (no report)
       * and numRemoved is 2-3=-1, so one removal is reported. If it yields [c,b,a,x], numAdded is
       * 1 and one addition is reported, while numRemoved is 4-3=1 and nothing more is reported.
       */
      private void sortWrappers(PARENT descriptor, List<WRAPPER> wrappers, Consumer<String> errorHandler) {
         List<WRAPPER> copy = new ArrayList<>(wrappers);
         // NO_OP would fail here; processChildren reaches this point only after isOrdering is
         // true.
         Objects.requireNonNull(this.orderingAction);
         this.orderingAction.order(descriptor, copy);
         Map<Object, Integer> positions = indexWrappers(copy);
         int numAdded = copy.size() - wrappers.size();
         int numRemoved = positions.size() - wrappers.size();
         if (numAdded > 0) {
            reportAdded(numAdded, errorHandler, descriptor);
         }
         if (numRemoved < 0) {
            reportRemoved(numRemoved, errorHandler, descriptor);
         }
         // Original wrappers are sorted by their index in the reordered copy. Wrappers the action
         // dropped get -1 and move to the front in their old relative order, since List.sort is
         // stable. Added wrappers never enter this list. For [c,a] from [a,b,c] the keys are a=1,
         // b=-1, c=0, giving [b,c,a].
         wrappers.sort(Comparator.comparing(wrapper -> positions.getOrDefault(wrapper, -1)));
      }
   }

   @FunctionalInterface
   protected interface MessageGenerator<PARENT extends TestDescriptor> {
      /**
       * Builds the warning text from the parent and a positive count of wrappers added or removed.
       */
      String generate(PARENT parent, int i);
   }

   @FunctionalInterface
   protected interface OrderingAction<PARENT extends TestDescriptor, WRAPPER> {
      /**
       * Works on the given mutable list in place. Only where the original wrappers end up matters
       * to the caller.
       */
      void order(PARENT parent, List<WRAPPER> list);
   }
}
