/*
 * Shows four fixed question-and-answer pairs as a list of rows that open and close. initView fills
 * questionList and then attaches an anonymous BaseRecyclerAdapter that binds each pair into a row
 * whose answer starts hidden. A SparseBooleanArray records, by position, which rows are open. A
 * tap flips that flag and asks the RecyclerView to rebind only that row. The generated binding
 * sends back taps to onClick, which closes the screen.
 */
package com.solvato.kuaijuwu.activity;

import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvato.kuaijuwu.R;
import com.solvato.kuaijuwu.adapter.BaseRecyclerAdapter;
import com.solvato.kuaijuwu.adapter.RecyclerHolder;
import com.solvato.kuaijuwu.base.BaseActivity;
import com.solvato.kuaijuwu.model.StringPair;
import com.solvato.kuaijuwu.view.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class HelpCenterActivity extends BaseActivity {
    /**
     * Filled in initView before the adapter is attached, and not changed afterward; the adapter
     * reads it directly by position.
     */
    private List<StringPair> questionList = new ArrayList<>();

    @BindView(R.id.rv_question)
    RecyclerView mRvQuestion;

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        // iv_back is the only id bound to this handler.
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Tells the RecyclerView that its own size does not depend on adapter changes, so
        // rebinding a row does not trigger a full layout pass.
        mRvQuestion.setHasFixedSize(true);
        mRvQuestion.setLayoutManager(new WrapContentLinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
        // The order of these add calls sets the display order, and the keys in the adapter's
        // expanded array refer to these indices.
        questionList.add(new StringPair("为什么短剧没更完/更新慢？", "您好，短剧因创意，拍摄，剪辑，上传需要大量时间，可能会出现看的比更新快的情况出现，请您耐心等待。若您不想等待，也可以优先选择剧场里已完结的短剧观看哦~"));
        questionList.add(new StringPair("剧集缺失/顺序错乱/音画不同频怎么办？", "1. 请您先检查自己网络状况是否良好。您可以尝试以重启手机和重新打开网络的方式来查看问题是否解决。\n" +
                "2.若客户端不是最新版本，请您尝试安装最新版本的 APP。\n" +
                "3.若看剧中确实遇到问题，请点击下方的“我要反馈“，尽量将您遇到的问题描述详细，并提供完整的剧名、具体集数、 系统提示文案和对应截图反馈给我们，信息确认后会有技术人员跟进处理。"));
        questionList.add(new StringPair("客户端播放卡顿如何解决？", "移动网络：①手机关机重启 ②开启飞行模式，再重新打开流量。（可尝试多次）\n" +
                "Wi-Fi：①手机关机重启。②关闭路由器，1分钟后再重新打开。\n" +
                "若仍存在播放卡顿问题，请您点击下方的“我要反馈”，在问题详情中详细说明您遇到的情况。信息确认后会有技术人员跟进处理。"));
        questionList.add(new StringPair("客户端闪退怎么办？", "您可以通过重新安装最新版客户端尝试播放。若仍出现闪退问题，请您点击下方的“我要反馈“，在问题详情中详细说明您遇到的闪退，页面加载等问题。信息确认后会有技术人员跟进处理。"));

        BaseRecyclerAdapter adapter = new BaseRecyclerAdapter() {
            // Which questions show their answer, by position, since a recycled row serves others
            private final SparseBooleanArray expanded = new SparseBooleanArray();

            @Override
            protected void bindItem(RecyclerHolder holder, final int position) {
                TextView mTvQuestion = (TextView) holder.getView(R.id.mTvQuestion);
                TextView mTvAnswer = (TextView) holder.getView(R.id.mTvAnswer);
                ImageView mIvArrow = (ImageView) holder.getView(R.id.mIvArrow);
                mTvQuestion.setText(questionList.get(position).getFirst());
                mTvAnswer.setText(questionList.get(position).getSecond());
                // The position is captured at bind time; this works because questionList never
                // changes once the adapter is set.
                holder.itemView.setOnClickListener(v -> toggleAnswer(position));
                // A position that was never stored reads as false, so every answer starts hidden.
                mIvArrow.setSelected(expanded.get(position));
                // The answer's visibility follows the arrow state just set. Setting both on every
                // bind resets recycled rows that last showed another question.
                mTvAnswer.setVisibility(mIvArrow.isSelected() ? View.VISIBLE : View.GONE);
            }

            // The arrow's selected state follows the item's expanded flag
            private void toggleAnswer(int position) {
                // Example: the first tap on position 2 stores true, so the rebind selects the
                // arrow and shows the answer; a second tap stores false and hides it again.
                expanded.put(position, !expanded.get(position));
                // A non-null payload lets the default item animator rebind the same holder.
                notifyItemChanged(position, "");
            }

            @Override
            public int getItemCount() {
                // Four rows, matching the pairs added in initView.
                return questionList.size();
            }

            @Override
            protected int getItemType(int position) {
                // Every row uses the same layout, so the holders are interchangeable.
                return R.layout.item_fate_help_center;
            }
        };
        mRvQuestion.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help_user;
    }
}
