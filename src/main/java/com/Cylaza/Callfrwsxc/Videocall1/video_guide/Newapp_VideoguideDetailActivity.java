/*
 * Shows one guide detail page whose content is picked from the static AppConfig.category string,
 * which some other screen must set before this activity starts. onCreate inflates the layout,
 * finds the views, then runs an equality chain on that string to choose a banner drawable, a title
 * and a long description. A blinking "call now" button passes an explicit intent for
 * Newapp_GirlsListActivity to the interstitial manager instead of starting it directly, and the
 * back arrow closes the page. If the category matches no branch, the views keep whatever the
 * layout XML gives them.
 */
package com.Cylaza.Callfrwsxc.Videocall1.video_guide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import c8.AppConfig;

import com.Cylaza.Callfrwsxc.R;
import com.Cylaza.Callfrwsxc.Videocall1.video_call.Newapp_GirlsListActivity;

import base.AppBaseActivity;

import app.ads.InterstitialAdManager;

public class Newapp_VideoguideDetailActivity extends AppBaseActivity {

    /**
     * Created in onCreate, so handleCallNowClick relies on onCreate having run before any click
     * can reach it.
     */
    public InterstitialAdManager launcher;
    /**
     * The banner, call-now and back views are looked up once in onCreate and reused by the
     * category chain and the click listeners.
     */
    public ImageView backButton, bannerImage, callNowButton;
    public TextView titleText, descText;
    /**
     * Loaded from R.anim.blink and started on the call-now button so it keeps drawing attention
     * while the page is open.
     */
    public Animation blinkAnim;


    /**
     * Public and taking a View, so it can serve as a click handler; the listener set in onCreate
     * also forwards to it.
     */
    public void handleCallNowClick(View view)
    {
        // Explicit intent for the girls list screen; nothing is added as an extra, so the next
        // screen gets no data from this page.
        Intent intent = new Intent(this, Newapp_GirlsListActivity.class);
        // Hands the intent to the ad manager, which decides when the target activity actually
        // starts; calling startActivity here instead would skip that step.
        launcher.showAdThenLaunch(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below, since those look up ids in this inflated
        // layout and would return null without it.
        setContentView(R.layout.newapp_activity_videoguide_detail);
        launcher = new InterstitialAdManager(this);
        backButton = findViewById(R.id.arrow_back);
        blinkAnim = AnimationUtils.loadAnimation(this, R.anim.blink);
        bannerImage = findViewById(R.id.bannerImage);
        callNowButton = findViewById(R.id.callNow);
        // Runs right after the button and animation are both obtained; with a null button this
        // line would throw before any text is filled in.
        callNowButton.startAnimation(blinkAnim);
        titleText = findViewById(R.id.textTitle);
        descText = findViewById(R.id.textDesc);
        // Exact, case-sensitive matches against fixed keys, checked top to bottom and stopping at
        // the first hit. A null category throws a NullPointerException here. An unknown key such
        // as "live_stream" in lower case matches nothing and leaves the layout's default image and
        // text.
        if (AppConfig.category.equals("Live_stream")) {
            // Banners rotate banner1, banner2, banner3 down the chain, so this first branch gets
            // banner1, the second banner2, the third banner3, and the fourth starts over at
            // banner1.
            bannerImage.setImageResource(R.drawable.banner1);
            titleText.setText("Live Stream :");
            descText.setText(" Welcome to live chat Voov Video App Advice Video chats with anyone in the grouped community whether they’re on mobile.\n\n Meet hot girl live-streaming apps, Voov is an app so popular app for live chat in google play store.\n\n Live Me is a live stream video app where you can interact with VJs through broadcasting.\n\n You can show your talents through live streaming and grow your fan club.\n\n You can chat with broadcasters near you and send virtual gifts to grab their attention.\n\n All the interaction is real time.\n\n Main Features - chat and Live Anywhere that you want - Free to download and use with smart phone (iPhone or Android) - Easy to get started with no profile creation or photos to take.\n\n Join and chat together - Meet new friends and enjoy with them - Lots of Event for everyone celebrities awaiting you - Earn money, just exchange your gifts - Become a VJ,Dance,Talk,Chat, Earn more income by upgrading star - Special live stream private room You can find out this app on google play store. We Recommend it.");
        } else if (AppConfig.category.equals("Video_Call")) {
            bannerImage.setImageResource(R.drawable.banner2);
            titleText.setText("Video Call :");
            descText.setText(" Google Hangouts Google Hangouts is a bit buggy, but an excellent option for individuals who want to organize large, private conference calls, or who want to stream interviews from the video chat function directly to a YouTube channel.\n\n For instance, when I helped host the Blog Well Summit online conference series (geared toward health and wellness blogger/'s and focusing on blog design, branding, and development), we held our live interview panels through Google Hangouts.\n\n Our viewers could watch and participate by joining in on YouTube, Google Hangouts, or the Blog Well Summit website (Google owns and operates YouTube, enabling Hangout leaders to link their accounts and stream live Hangouts to YouTube). \n\n Hangout leaders can also embed a live stream on any website, as we did with our Blog Well Summit interview panels.\n\n Google Hangouts are currently free.");
        } else if (AppConfig.category.equals("Video_Chat")) {
            bannerImage.setImageResource(R.drawable.banner3);
            titleText.setText("Video Chat :");
            descText.setText(" Memba Live Video Streaming Chat Dating.\n\n We recommend app for live chat today.\n\n This app offers a simple way to meet people online. \n\n Live Join WIth VJ Hot Girl Streaming. Meet new friend.\n\n The best app for joining along with the millions of other daters downloading. \n\n You can contact and receive messages for free.\n\n Join chat with VJ dance girl, Talk, Chat, Share experience life.\n\n Including options such as being notified if someone interest in you.\n\n You can make free video calls, voice calls, and send text messages to anyone and get connected with friends and family.\n\n Looking for a playmate? Its free to join and set up a profile.\n\n You will find the basic information requested on any online dating service, like age preferences, physical attributes, and lifestyle habits.\n\n We Recommend it.");
        } else if (AppConfig.category.equals("Lost_of_Girls")) {
            bannerImage.setImageResource(R.drawable.banner1);
            titleText.setText("Lots of Girls :");
            descText.setText(" Live video chat app download.Looking for a playmate? If you are lonely and looking for someone chat online live video and talk.\n\n We are recommended the best app for streaming live girl chat for android.\n\n Discover more and more sexy girl live chat with her or meet nice guy to talk.\n\n Today Live video chat very popular in Asian, Europe and USA.\n\n This app will recommended and bring you to the best app for live chat video with single hot girl. \n\n Download free video calls and chat for Android.Chat with new friends around you, Join Chat Newapp_Room, dating and meeting locals, then find their loves!");
        } else if (AppConfig.category.equals("Hotty_Girls")) {
            bannerImage.setImageResource(R.drawable.banner2);
            titleText.setText("Hotty Girls :");
            descText.setText(" Mogo is a new live video chat social network and that I recommend to download and use it. \n\n Super hit live chat app.\n\n Today, Download on google play store.Near by meet new friends. \n\n This app enables you to find visitors to talk to-you can either join a public chat room.\n\n You can send images, videos, animations, voice and video messages to your friends with Video Chat. \n\n Get with friends and family on video together, make group video calls, group stickers and messaging.\n\n Today start saving money, because you can just connect to friends and family by inviting them to become listed on now. \n\n Download Free on google play store.\n\n We Recommend it.");
        } else if (AppConfig.category.equals("Sexy_Video_Call")) {
            bannerImage.setImageResource(R.drawable.banner3);
            titleText.setText(" Sexy Video Call :");
            descText.setText(" Skype is a mostly free video chat, file sharing, and instant-messenger service owned by Microsoft. \n\n It’s quite possibly the most used, most well-known one of the bunch. \n\n Computer-to-computer calling is free, but if you want to call mobile phones or landlines from your Skype service, you have to pay a fee. \n\n For United States customers, these fees range from $3 to $14 per month. \n\n I use Skype to host video interviews with guests from around the world for a weekly podcast.");
        } else if (AppConfig.category.equals("Chat_with_Girls")) {
            bannerImage.setImageResource(R.drawable.banner1);
            titleText.setText("Beautiful Girls : ");
            descText.setText(" Live video chat app download.\n\n Looking for a playmate? If you are lonely and looking for someone chat online live video and talk.\n\n We are recommended the best app for streaming live girl chat for android.\n\n Discover more and more sexy girl live chat with her or meet nice guy to talk.\n\n Today Live video chat very popular in Asian ,Europe and USA.\n\n This app will recommended and bring you to the best app for live chat video with single hot girl.\n\n Download free video calls and chat for Android.\n\n Chat with new friends around you, Join Chat Newapp_Room, dating and meeting locals, then find their loves!");
        } else if (AppConfig.category.equals("Hot_Girl")) {
            bannerImage.setImageResource(R.drawable.banner2);
            titleText.setText("Live Girls :");
            descText.setText(" Welcome to live chat Voov Video App Advice Video chats with anyone in the grouped community whether they’re on mobile.\n\n Meet hot girl live-streaming apps, Voov is an app so popular app for live chat in google play store.\n\n Live Me is a live stream video app where you can interact with VJs through broadcasting.\n\n You can show your talents through live streaming and grow your fan club. \n\n You can chat with broadcasters near you and send virtual gifts to grab their attention. \n\n All the interaction is real time. \n\n Main Features - chat and Live Anywhere that you want - Free to download and use with smartphone (iPhone or Android) - Easy to get started with no profile creation or photos to take.\n\n Join and chat together - Meet new friends and enjoy with them - Lots of Event for everyone celebrities awaiting you - Earn money, just exchange your gifts - Become a VJ,Dance,Talk,Chat, Earn more income by upgrading star - Special live stream private room You can find out this app on google play store. We Recommend it.");
        } else if (AppConfig.category.equals("Live_Girls")) {
            bannerImage.setImageResource(R.drawable.banner3);
            titleText.setText("Chat With Girls :");
            descText.setText(" Skype is a mostly free video chat, file sharing, and instant-messenger service owned by Microsoft. \n\n It’s quite possibly the most used, most well-known one of the bunch. Computer-to-computer calling is free, but if you want to call mobile phones or landlines from your Skype service, you have to pay a fee. \n\n For United States customers, these fees range from $3 to $14 per month. I use Skype to host video interviews with guests from around the world for a weekly podcast.");
        } else if (AppConfig.category.equals("Hot_Video_call")) {
            bannerImage.setImageResource(R.drawable.banner1);
            titleText.setText("Hot Video Chat :");
            descText.setText(" Welcome to live chat Voov Video App Advice Video chats with anyone in the grouped community whether they’re on mobile.\n\n Meet hot girl live-streaming apps, Voov is an app so popular app for live chat in google play store. \n\n Live Me is a live stream video app where you can interact with VJs through broadcasting. \n\n You can show your talents through live streaming and grow your fan club. \n\n You can chat with broadcasters near you and send virtual gifts to grab their attention. \n\n All the interaction is real time. Main Features - chat and Live Anywhere that you want - Free to download and use with smartphone (iPhone or Android) - Easy to get started with no profile creation or photos to take. \n\n Join and chat together - Meet new friends and enjoy with them - Lots of Event for everyone celebrities awaiting you - Earn money, just exchange your gifts - Become a VJ,Dance,Talk,Chat, Earn more income by upgrading star - Special live stream private room You can find out this app on google play store. We Recommend it.");
        } else if (AppConfig.category.equals("cool_video_call")) {
            bannerImage.setImageResource(R.drawable.banner2);
            titleText.setText("Cool Girls Chats :");
            descText.setText(" Cool girls chats are anyone in the grouped community whether they’re on mobile.\n\n Meet hot girl live-streaming apps.We are chat online live chat.\n\n Meet the cool girls in this app and live streaming this app and visitor, are friendly share with images and text messages are send with friend that's ,so you are connected tio the hot cool girls and live chats.\n\n Chat with new friends around you, Join Chat Newapp_Room, dating and meeting locals, then find their loves! You can download this app and enjoying with hot, cool, sexy girls connecting to this app and enjoy to life.");
        } else if (AppConfig.category.equals("beautiful_girls")) {
            bannerImage.setImageResource(R.drawable.banner3);
            titleText.setText("Beautiful Girls :");
            descText.setText(" How to Enhance Video Quality Luckily.\n\n Enhancing your video quality is surprisingly easy.\n\n Use the following tips to wow the person on the other end of the connection-1.\n\n Invest in an HD Webcam Low - quality, built-in webcams leave you with a grainy, low-light look.\n\n A couple of years age my husband and I bought a $99 external HD webcam from Logitech and it vastly improved our video chat clarity.\n\n External webcams may not be ideal if you are chatting on a mobile devices, but they are small enough to clip to a laptop or desktop and they can make a real difference in your back tyo a windows or a bright light.\n\n When light is shining toward your back and into the camera lens, it makes everything in the foreground - that's you - show up dark.\n\n By turning your computer so you are side-lite or front-lit you can vastly improve your picture.\n\n Try to choose a wall or background that offers some contrast without being overly busy-but more importantly, provide space between your body and the background.\n\n While we had to rearrange the location of our router, it was well worth it - after more than 100 interviews, we haven't lost a single video call.");
        } else if (AppConfig.category.equals("girl_video_call")) {
            bannerImage.setImageResource(R.drawable.banner1);
            titleText.setText(" Girls Video call");
            descText.setText("You want to stream interviews from the video chat function directly to a YouTube channel.\n\n For instance, when I helped host the Blog Well Summit online conference series (geared toward health and wellness blogger/'s and focusing on blog design, branding, and development), we held our live interview panels through Google Hangouts.\n\n Our viewers could watch and participate by joining in on YouTube, Google Hangouts");
        }

        RelativeLayout callnow = findViewById(R.id.callBanner);

        // Forwards the click to handleCallNowClick, so the ad-then-launch path is the same whether
        // the click comes from this listener or from a direct call.
        callNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                handleCallNowClick(v);
            }
        });

        // Closes only this detail page, returning to whichever activity started it.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
    }


    /**
     * Final and only defers to the base class, so the back key behaves like the back arrow's
     * finish().
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

}
