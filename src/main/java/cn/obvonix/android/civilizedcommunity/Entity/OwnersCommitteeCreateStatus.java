/*
 * Numbers each stage of the owners' committee preparation flow as an int constant. Fields of an
 * interface are implicitly public static final compile-time constants, so callers inline the
 * values and must be recompiled if one changes. Values run in flow order: 0 not started, 1 to 5
 * signature collection and submission, 6 to 12 drafting alternates, 13 to 20 the first congress
 * notice and candidate list, 21 to 28 first congress voting, 29 to 30 overall submission, and 99
 * apart for industry authority setup. The drafting, candidate and voting groups each run not done,
 * done, over, a submit or fetch status, its failure, then show and show done.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

/**
 * 筹委会流程的流程划分
 */
public interface OwnersCommitteeCreateStatus {

    /**
     * 未开始
     */
    public final static int NOT_START = 0;

    /**
     * 未签字
     */
    public final static int NO_SIGNATRUE = 1;
    /**
     * 签字完成
     */
    public final static int SIGNATRUE_DONE = 2;
    /**
     * 可进入签字提交环节
     */
    public final static int CAN_SUBMIT_OR_SIGNATRUE_OVER = 3;
    /**
     * 提交签字表状态
     */
    public final static int SUBMIT_SIGNATRUE_STATUS = 4;
    /**
     * 签字表提交失败
     */
    public final static int SUBMIT_SIGNATRUE_STATUS_FAILED = 5;

    /**
     * 拟定备选人未完成
     */
    public final static int PRECTE_UNPOST = 6;
    /**
     * 拟定备选人完成
     */
    public final static int PRECTE_POSTED = 7;
    /**
     * 拟定备选人结束
     */
    public final static int PRECTE_OVER = 8;

    /**
     * 拟定备选人提交状态
     */
    public final static int PRECTE_SUBMIT_STATUS = 9;
    /**
     * 拟定备选人提交失败
     */
    public final static int PRECTE_SUBMIT_STATUS_FAILED = 10;

    /**
     * 显示拟定备选人列表
     */
    public final static int SHOW_PRECTE_LIST = 11;
    /**
     * 显示拟定备选人列表完成
     */
    public final static int SHOW_PRECTE_LIST_OVER = 12;

    /**
     * 第一届业主大会通知
     */
    public static final int FIRST_OWNERS_CONGRESS_NOTIFY = 13;

    /**
     * 未发布候选人名单
     */
    public static final int CTE_CANDIDATE_UNPOST = 14;

    /**
     * 已发布候选人名单
     */
    public static final int CTE_CANDIDATE_POSTED = 15;

    /**
     * 结束发布候选人名单
     */
    public static final int CTE_CANDIDATE_POST_OVER = 16;

    /**
     * 获取名单状态值
     */
    public static final int CTE_CANDIDATE_LIST_STATUS = 17;

    /**
     * 获取名单失败
     */
    public static final int CTE_CANDIDATE_LIST_STATUS_FAILED = 18;

    /**
     * 显示候选人名单
     */
    public static final int SHOW_CTE_CANDIDATE_LIST = 19;

    /**
     * 显示候选人名单完成
     */
    public static final int SHOW_CTE_CANDIDATE_LIST_OVER = 20;

    /**
     * 第一届业主大会，未拿到投票
     */
    public static final int FIRST_OWNERS_CONGRESS_UNGETVOTE = 21;
    /**
     * Value 22 sits between 21, vote not yet received, and 23, already voted, inside the voting
     * group that runs from 21 to 28.
     */
    public static final int FIRST_OWNERS_CONGRESS_UNVOTE = 22;
    /**
     * 投过票
     */
    public static final int FIRST_OWNERS_CONGRESS_VOTEED = 23;
    /**
     * 第一届业主大会投票发布结束
     */
    public static final int FIRST_OWNERS_CONGRESS_VOTE_OVER = 24;

    /**
     * 第一届业主大会投票提交状态
     */
    public static final int FIRST_OWNERS_CONGRESS_VOTE_SUBMIT_STATUS = 25;
    /**
     * 第一届业主大会投票提交失败
     */
    public static final int FIRST_OWNERS_CONGRESS_VOTE_SUBMIT_STATUS_FAILED = 26;
    /**
     * 显示第一届业主大会投票
     */
    public static final int SHOW_FIRST_OWNERS_CONGRESS_VOTE = 27;
    /**
     * 显示第一届业主大会投票完成
     */
    public static final int SHOW_FIRST_OWNERS_CONGRESS_VOTE_OVER = 28;

    /**
     * 第一届业主大会全流程提交状态
     */
    public static final int SHOW_FIRST_OWNERS_CONGRESS_SUBMIT_STATUS = 29;
    /**
     * 提交第一届业主大会全流程状态失败
     */
    public static final int SHOW_FIRST_OWNERS_CONGRESS_SUBMIT_STATUS_FAILED = 30;
    /**
     * 提交第一届业主大会全流程状态成功
     */
    public static final int SHOW_FIRST_OWNERS_CONGRESS_SUBMIT_STATUS_SUCCEED = 30;

    /**
     * 行业权威认证
     */
    public static final int INDUSTRY_AUTHORITY_SET_UP = 99;
}
