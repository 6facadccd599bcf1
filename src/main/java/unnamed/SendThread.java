package unnamed;

class SendThread extends Thread {
  final SendClickListener owner;
  private final String userId;
  private final String content;

  SendThread(SendClickListener owner, String userId, String content) {
    this.owner = owner;
    this.userId = userId;
    this.content = content;
  }

  @Override
  public void run() {
    new HttpRequest().sendFeedback(owner.owner.context, userId, content, new SendCallback(this));
  }
}
