/*
 * Holds a group's profile as private fields reached only through getter and setter pairs. Nothing
 * is validated, so each setter stores its argument exactly as given. The counts and settings are
 * ints, so an unset one reads as 0, unlike the matching String fields of GroupSearchBean, which
 * read as null.
 */
package com.mitezo.mvp.model;

/**
 * 群资料
 */
public class GroupINfoBean {

	private String faceUrl;
	private String id;
	private String name;
	private String introduction;
	private String notification;
	/**
	 * This count and the option and status codes below are raw ints, and their values are neither
	 * ranged nor checked here.
	 */
	private int memberNum;
	private int status;
	private int role;
	private int applyJoinOption;
	private int applyJoinCount;
	/**
	 * This field and groupChatStatus exist here but not in GroupSearchBean, so moving data between
	 * the two drops them.
	 */
	private int muteAllMember;
	private int groupChatStatus;

	
	/**
	 * Placing this pair ahead of the others has no effect on behaviour.
	 */
	public int getGroupChatStatus() {
		return groupChatStatus;
	}
	public void setGroupChatStatus(int groupChatStatus) {
		this.groupChatStatus = groupChatStatus;
	}
	
	public String getFaceUrl() {
		return faceUrl;
	}

	public void setFaceUrl(String faceUrl) {
		this.faceUrl = faceUrl;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getIntroduction() {
		return introduction;
	}

	public void setIntroduction(String introduction) {
		this.introduction = introduction;
	}

	public String getNotification() {
		return notification;
	}

	public void setNotification(String notification) {
		this.notification = notification;
	}

	public int getMemberNum() {
		return memberNum;
	}

	public void setMemberNum(int memberNum) {
		this.memberNum = memberNum;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int getRole() {
		return role;
	}

	public void setRole(int role) {
		this.role = role;
	}

	public int getApplyJoinOption() {
		return applyJoinOption;
	}

	public void setApplyJoinOption(int applyJoinOption) {
		this.applyJoinOption = applyJoinOption;
	}

	public int getApplyJoinCount() {
		return applyJoinCount;
	}

	public void setApplyJoinCount(int applyJoinCount) {
		this.applyJoinCount = applyJoinCount;
	}

	public int getMuteAllMember() {
		return muteAllMember;
	}

	public void setMuteAllMember(int muteAllMember) {
		this.muteAllMember = muteAllMember;
	}
}
