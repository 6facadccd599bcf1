package unnamed;

class ScrollToBottomTask implements Runnable {
  final FeedbackFragment owner;

  ScrollToBottomTask(FeedbackFragment owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    // The list size is read when this runs, so entries added after posting are counted.
    owner.listView.setSelection(FeedbackFragment.messages.size() - 1);
  }
}
