package com.dratelio.vm;

public class GCControl
{
	 /**
	  * Every method in this class throws NoSuchMethodError, so a call never returns normally and
	  * changes no collector setting.
	  */
	 public static void compactNext() {
	  throw new NoSuchMethodError();
	 }
/*
[0-100] an estimate of the maximum percentage of the heap that the compactor may leave idle.
If possible, the compactor should move objects to avoid wasting any memory,
but may decide that if wasting a small amount of memory allows faster compaction,
this is the better choice.

While compaction is enabled (i.e. value != 0) the system will compact the entire heap
when it is first started and this call is used to switch on compaction for the first time.
*/
	 public static void compactionRate(int percent) {
	  // Nonzero percent turns compaction on, and the first such call compacts the whole heap.
	  throw new NoSuchMethodError();
	 }
/* Switch off compaction by calling compactionControl(0).
 */
	 public static void compactionControl(int percent) {
	  throw new NoSuchMethodError();
	 }
/* Optional native call to further control garbage collector behaviour:
[max_compaction_loops]					max compaction loops
[min_objs_pinned_for_compaction]		objs needing pinning before compaction
[max_blocks_to_partially_compact]		target blocks to compact across loops
[max_compaction_rate]					limit on the compact now rate
*/
	 public static void compactionTuning(int max_compaction_loops,int min_objs_pinned_for_compaction,int max_blocks_to_partially_compact,int max_compaction_rate) {
	  // All four limits are passed together; there is no way to set only one.
	  throw new NoSuchMethodError();
	 }

	 public static void gcEnabled(boolean enabled) {
      throw new NoSuchMethodError();
  }

  public static void gcSynchronous(boolean sync) {
      throw new NoSuchMethodError();
  }
}
