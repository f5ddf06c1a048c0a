/*
 * Keeps a first-in, first-out chain of nodes linked through their next field, with every method
 * locking the queue itself. enqueue appends and wakes waiting threads, dequeue takes the head
 * without blocking, and poll may wait first.
 */
package unnamed;

final class NodeQueue {
   private QueueNode head;
   private QueueNode tail;

   synchronized void enqueue(QueueNode node) {
      if (node == null) {
         throw new NullPointerException("null cannot be enqueued");
      } else {
         if (this.tail != null) {
            this.tail.next = node;
            this.tail = node;
         } else {
            // Head and tail are null together, so a head with no tail breaks that rule.
            if (this.head != null) {
               throw new IllegalStateException("Head present, but no tail");
            }

            this.tail = node;
            this.head = node;
         }

         this.notifyAll();
      }
   }

   synchronized QueueNode dequeue() {
      QueueNode node = this.head;
      if (this.head != null) {
         this.head = this.head.next;
         if (this.head == null) {
            this.tail = null;
         }

         return node;
      } else {
         return node;
      }
   }

   synchronized QueueNode poll(int timeout) throws InterruptedException {
      // Waits at most once, so the result is null if no node arrived. A timeout of 0 waits until
      // notified.
      if (this.head == null) {
         this.wait((long)timeout);
      }

      return this.dequeue();
   }
}
