package unnamed;

class ProfileInfo {
  final UserInfoPresenter owner;
  /**
   * 用户id
   */
  private String userId;
  /**
   * 个人简介
   */
  private String introduction;

  private int showWho;

  public ProfileInfo(UserInfoPresenter owner) {
    this.owner = owner;
  }

  public void setShowWho(int showWho) {
    this.showWho = showWho;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  public void setIntroduction(String introduction) {
    this.introduction = introduction;
  }

  /**
   * Debug text in which null fields print as null, e.g. {userId:null, introduction:null,
   * showWho:0}.
   */
  @Override
  public String toString() {
    return "{userId:" + userId + ", introduction:" + introduction +", showWho:" + showWho +  "}";
  }
}
